package com.vungle.warren;

/** Stand-in for a Vungle SDK configuration holder (not served by a registry) that JobFactory passes on. */
public final class c_2 {
}
