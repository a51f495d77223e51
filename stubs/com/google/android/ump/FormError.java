package com.google.android.ump;

/** Stand-in for UMP's FormError. */
public final class FormError {
}
