/*
 * Exception with the fixed message "Wrong checksum" and no cause.
 */
package com.sylefen.mobile.exception

class CheckSumException : Exception("Wrong checksum")
