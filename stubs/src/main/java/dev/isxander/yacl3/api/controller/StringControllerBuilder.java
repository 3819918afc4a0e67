// Stand-in for YACL's text field controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class StringControllerBuilder extends AbstractControllerBuilder<String, StringControllerBuilder> {
    private StringControllerBuilder(Option<String> option) { super(option); }

    public static StringControllerBuilder create(Option<String> option) { return new StringControllerBuilder(option); }
}
