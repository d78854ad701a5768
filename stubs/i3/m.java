package i3;

// Stand-in for the ads SDK's AdError.
public class m {
}
