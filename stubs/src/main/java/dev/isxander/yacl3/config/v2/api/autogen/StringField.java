// YACL stand-in: a text option.
package dev.isxander.yacl3.config.v2.api.autogen;

public @interface StringField {
}
