package consent;

// Stand-in for the UMP SDK's FormError.
public class ConsentFormError {
    public String details;
}
