package com.solsavio.gamesdk.utils;

/**
 * gamesdk's name for the SDK's preferences.
 */
public class ImageUtils extends com.solsavio.mobile.utils.ImageUtils {
}
