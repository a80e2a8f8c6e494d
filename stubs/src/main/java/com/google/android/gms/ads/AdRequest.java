package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad request, which is not served here: its builder takes the
 * request agent and builds a request that the AdView stand-in takes and loads nothing for.
 */
public class AdRequest {

    public static class Builder {

        /**
         * Ignores the agent; the real builder records it.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
