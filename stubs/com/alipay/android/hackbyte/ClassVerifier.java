package com.alipay.android.hackbyte;

/** Host stand-in: class-verifier marker, never called. */
public class ClassVerifier {
}
