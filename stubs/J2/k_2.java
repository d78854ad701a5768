package J2;

// Stand-in for the ads SDK's LoadAdError; c is the message. Stand-in loads never fail.
public class k_2 extends i3.m {
    public Object c;
}
