package com.applovin.sdk;

/** Stand-in for AppLovin's AppLovinSdkConfiguration (applovin-sdk, not served). */
public interface AppLovinSdkConfiguration {
}
