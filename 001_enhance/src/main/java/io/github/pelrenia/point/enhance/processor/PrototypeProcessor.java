package io.github.pelrenia.point.enhance.processor;

/**
 * 处理原型类注解
 */
public class PrototypeProcessor {
}
