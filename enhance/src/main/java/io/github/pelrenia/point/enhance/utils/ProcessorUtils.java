package io.github.pelrenia.point.enhance.utils;

import com.sun.tools.javac.code.Flags;
import com.sun.tools.javac.tree.JCTree;
import com.sun.tools.javac.tree.TreeMaker;

/**
 * 处理器工具类
 */
public class ProcessorUtils {

    /**
     * 复制 JCVariableDecl 为方法的参数
     *
     * @param treeMaker          语法树构造器
     * @param prototypeJCVariable 原型字段
     * @return JCVariableDecl 结果
     */
    public static JCTree.JCVariableDecl cloneJCVariableAsParam(TreeMaker treeMaker, JCTree.JCVariableDecl prototypeJCVariable) {
        // Parameters take no initializer, so init stays null; the field's vartype node is passed
        // in directly, not copied.
        return treeMaker.VarDef(
            treeMaker.Modifiers(Flags.PARAMETER),
            prototypeJCVariable.name,
            // 添加字段的类型
            prototypeJCVariable.vartype,
            null
        );
    }
}
