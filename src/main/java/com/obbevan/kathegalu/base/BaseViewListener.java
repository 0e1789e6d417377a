/*
 * Marker type that bounds the listener BaseController holds.
 */
package com.obbevan.kathegalu.base;

public interface BaseViewListener {
}
