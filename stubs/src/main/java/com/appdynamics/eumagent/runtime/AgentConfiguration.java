/*
 * Stand-in for the unserved AppDynamics runtime (com.appdynamics:appdynamics-runtime): no registry here serves it,
 * so this plain class gives the app the members it calls: a builder that holds the settings it is given.
 */
package com.appdynamics.eumagent.runtime;

import android.content.Context;

public class AgentConfiguration {
    public final Context context;
    public final String appKey;
    public final String collectorURL;

    private AgentConfiguration(Builder builder) {
        this.context = builder.context;
        this.appKey = builder.appKey;
        this.collectorURL = builder.collectorURL;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private String appKey;
        private String collectorURL;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withCollectorURL(String collectorURL) {
            this.collectorURL = collectorURL;
            return this;
        }

        public AgentConfiguration build() {
            return new AgentConfiguration(this);
        }
    }
}
