/*
 * Adds chained setters to javac syntax trees for classes marked with Prototype that also carry an
 * annotation whose simple name equals SETTER_R. init must run first, because it pulls the shared
 * javac tree utilities that process and makeSetter use. process picks the qualifying fields and
 * appends one method per field to the class tree. makeSetter builds each method, which assigns the
 * field and returns this.
 */
package io.github.pelrenia.point.enhance.processor;

import com.sun.tools.javac.api.JavacTrees;
import com.sun.tools.javac.code.Flags;
import com.sun.tools.javac.processing.JavacProcessingEnvironment;
import com.sun.tools.javac.tree.JCTree;
import com.sun.tools.javac.tree.TreeMaker;
import com.sun.tools.javac.util.Context;
import com.sun.tools.javac.util.List;
import com.sun.tools.javac.util.Name;
import com.sun.tools.javac.util.Names;
import io.github.pelrenia.point.enhance.annotations.Prototype;
import io.github.pelrenia.point.enhance.constants.AnnotationConstants;
import io.github.pelrenia.point.enhance.utils.ProcessorUtils;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import java.util.Set;

/**
 * 处理原型类注解
 */
@SupportedAnnotationTypes("io.github.pelrenia.point.enhance.annotations.Prototype")
public class PrototypeProcessor extends AbstractProcessor {

    private JavacTrees trees;

    private TreeMaker treeMaker;

    private Names names;

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        // Casting to the javac environment ties this processor to javac, and gives the context
        // whose singletons let edits reach the class being compiled.
        Context context = ((JavacProcessingEnvironment) processingEnv).getContext();
        trees = JavacTrees.instance(context);
        treeMaker = TreeMaker.instance(context);
        names = Names.instance(context);
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    /**
     * 为带有 SetterR 注解的原型类添加链式 set 方法
     */
    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        for (Element element : roundEnv.getElementsAnnotatedWith(Prototype.class)) {
            // The match is by simple name only, so any annotation with that simple name enables
            // setters, whatever its package.
            if (element.getAnnotationMirrors().stream().anyMatch(mirror -> mirror.getAnnotationType()
                .asElement().getSimpleName().contentEquals(AnnotationConstants.SETTER_R))) {
                JCTree.JCClassDecl classDecl = trees.getTree((TypeElement) element);
                // javac List is immutable and append returns a new list, so this loop walks only
                // the members present at its start and never the setters it adds.
                for (JCTree member : classDecl.defs) {
                    // 静态字段与 final 字段不生成 set 方法
                    if (member instanceof JCTree.JCVariableDecl field
                        && (field.mods.flags & (Flags.STATIC | Flags.FINAL)) == 0) {
                        classDecl.defs = classDecl.defs.append(makeSetter(classDecl, field));
                    }
                }
            }
        }
        // Returning true claims the Prototype annotation for this round.
        return true;
    }

    /**
     * 生成 public 类名 set字段名(类型 字段名) { this.字段名 = 字段名; return this; }
     */
    private JCTree.JCMethodDecl makeSetter(JCTree.JCClassDecl classDecl, JCTree.JCVariableDecl field) {
        // New nodes take the field's source position, so errors in the generated setter point at
        // the field.
        treeMaker.at(field.pos);
        Name self = names.fromString(AnnotationConstants.THIS);
        String fieldName = field.name.toString();
        // The name is SET plus the field name with its first letter upper-cased, so a field count
        // gets the suffix Count.
        Name methodName = names.fromString(AnnotationConstants.SET
            + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1));
        // The parameter shares the field's name, so the target must be qualified through this to
        // reach the field.
        JCTree.JCStatement assign = treeMaker.Exec(
            treeMaker.Assign(treeMaker.Select(treeMaker.Ident(self), field.name), treeMaker.Ident(field.name)));
        // The return type is the class's simple name, with no type parameters, and the parameter
        // is a copy of the field declaration.
        return treeMaker.MethodDef(treeMaker.Modifiers(Flags.PUBLIC), methodName, treeMaker.Ident(classDecl.name),
            List.nil(), List.of(ProcessorUtils.cloneJCVariableAsParam(treeMaker, field)), List.nil(),
            treeMaker.Block(0, List.of(assign, treeMaker.Return(treeMaker.Ident(self)))), null);
    }
}
