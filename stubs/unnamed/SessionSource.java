package unnamed;

/** Stand-in for the cast framework's extra session provider type; the app adds none. */
public class SessionSource {
}
