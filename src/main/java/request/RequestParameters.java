package request;

/**
 * What a consent info update tells the consent service about the user.
 */
public final class RequestParameters {
    public final boolean tagForUnderAge;

    public RequestParameters(Builder builder) {
        tagForUnderAge = builder.tagForUnderAge;
    }

    public static final class Builder {
        /** True when the user is under the age of consent. */
        public boolean tagForUnderAge;
    }
}
