/*
 * Exposes the statistics ToastUtils under the gamesdk package, adding nothing.
 */
package com.solsavio.gamesdk.statistics.util;

public class ToastUtils extends com.solsavio.statistics.util.ToastUtils {
}
