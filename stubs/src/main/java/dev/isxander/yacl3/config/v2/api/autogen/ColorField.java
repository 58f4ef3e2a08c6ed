// YACL stand-in: a colour option.
package dev.isxander.yacl3.config.v2.api.autogen;

public @interface ColorField {
}
