package base;

import androidx.appcompat.app.AppCompatActivity;

/** The screens' base class: androidx's AppCompatActivity. */
public class HostActivity extends AppCompatActivity {
}
