/*
 * Holds two consecutive int identifier constants, 2131427328 and 2131427329.
 */
package com.velletor.audiorecorder;

public final class R$interpolator {
    public static final int mr_fast_out_slow_in = 2131427328;
    public static final int mr_linear_out_slow_in = 2131427329;
}
