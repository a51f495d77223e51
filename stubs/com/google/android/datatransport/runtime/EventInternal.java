package com.google.android.datatransport.runtime;

/** Stand-in for Firebase datatransport's EventInternal, members under shrunk names: c = a builder from it; no behaviour. */
public class EventInternal {
    public Builder c() {
        return new Builder();
    }

    /** Stand-in for EventInternal.Builder, members under shrunk names: a = add metadata, b = build; no behaviour. */
    public static class Builder {
        public Builder a(String name, String value) {
            return this;
        }

        public EventInternal b() {
            return new EventInternal();
        }
    }
}
