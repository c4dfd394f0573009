package com.solsavio.gamesdk.log;

/**
 * gamesdk日志
 */
public class Log extends com.solsavio.mobile.log.Log {
}
