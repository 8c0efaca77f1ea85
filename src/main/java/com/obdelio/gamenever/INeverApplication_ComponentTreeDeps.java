/*
 * Empty class in this package with no fields, methods or state.
 */
package com.obdelio.gamenever;

public final class INeverApplication_ComponentTreeDeps {
}
