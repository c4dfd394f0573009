/*
 * Exposes the statistics GrRUtil under the gamesdk package, adding nothing.
 */
package com.solsavio.gamesdk.statistics.util;

public class GrRUtil extends com.solsavio.statistics.util.GrRUtil {
}
