/*
 * Exposes the statistics Util under the gamesdk package, adding nothing.
 */
package com.solsavio.gamesdk.statistics.util;

public class Util extends com.solsavio.statistics.util.Util {
}
