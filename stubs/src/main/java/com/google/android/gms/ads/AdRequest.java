package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad request, which is not served here: it only carries the
 * request agent that its builder was given, and nothing loads it.
 */
public class AdRequest {

    private final String requestAgent;

    private AdRequest(Builder builder) {
        requestAgent = builder.requestAgent;
    }

    public static class Builder {

        private String requestAgent;

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
