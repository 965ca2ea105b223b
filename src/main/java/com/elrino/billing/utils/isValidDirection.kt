package com.elrino.billing.utils

private val DIRECTION = Regex("^[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)*$")

/**
 * True when the string can name where a tool leads: a screen key or a class name, that is dot-separated words
 * of letters, digits and underscores, each starting with a letter.
 */
fun String.isValidDirection(): Boolean = DIRECTION.matches(this)
