package logging;

// Stand-in for the ads SDK's client log (see adlog.AdLogger).
public class AdLogger extends adlog.AdLogger {
}
