/*
 * Immutable consent settings copied from a Builder at construction, so later changes to the
 * builder do not reach this object.
 */
package unnamed;

/** The consent request: the app's id and whether the user is under the age of consent. */
public class ConsentParams {
    public final String appId;
    public final boolean underAgeOfConsent;

    public ConsentParams(Builder builder) {
        appId = builder.appId;
        underAgeOfConsent = builder.underAgeOfConsent;
    }

    public static class Builder {
        public String appId;
        public boolean underAgeOfConsent;
    }
}
