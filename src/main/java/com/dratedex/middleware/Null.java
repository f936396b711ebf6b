/*
 * Empty marker type for Response results that carry no data.
 */
package com.dratedex.middleware;

public class Null {
}
