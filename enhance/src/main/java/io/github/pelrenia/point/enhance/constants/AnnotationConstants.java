package io.github.pelrenia.point.enhance.constants;

/**
 * 注解常量
 */
public class AnnotationConstants {

    /**
     * SetterR 注解相关常量
     */
    public static final String SETTER_R = "SetterR";

    /**
     * Prototype 注解相关常量
     */
    public static final String PROTOTYPE = "Prototype";

    /**
     * this 关键字名称
     */
    public static final String THIS = "this";

    /**
     * set 方法名
     */
    public static final String SET = "set";


}
