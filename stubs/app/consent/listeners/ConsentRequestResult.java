package app.consent.listeners;

// Stand-in for the result of a UMP consent info update (a success carries nothing).
public class ConsentRequestResult {
}
