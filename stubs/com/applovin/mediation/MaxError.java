package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxError (applovin-sdk, not served). */
public interface MaxError {
    String getMessage();
}
