package com.google.android.ump;

// Stand-in for the UMP SDK's FormError.
public class FormError {
    public String message;
}
