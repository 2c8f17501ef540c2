/*
 * Checks that @Prototype with @SetterR gives chainable setters for instance fields, and that no
 * setter exists without @SetterR or for static or final fields. The direct setName and setAge
 * calls compile only if Person has those setters.
 */
package io.github.pelrenia.point.enhance.processor;

import io.github.pelrenia.point.enhance.annotations.Prototype;
import io.github.pelrenia.point.enhance.annotations.SetterR;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PrototypeProcessorTest {

    @Prototype
    @SetterR
    static class Person {
        /**
         * Static, so no setCreated setter is expected.
         */
        static int created;
        /**
         * Final, so no setKind setter is expected.
         */
        final String kind = "person";
        String name;
        int age;
    }

    @Prototype
    static class Plain {
        String name;
    }

    @Test
    void chainedSettersSetEachFieldOnTheSameObject() {
        Person person = new Person();
        // assertSame shows each setter returns the same object, which is what lets the calls
        // chain.
        assertSame(person, person.setName("Ann").setAge(3));
        assertEquals("Ann", person.name);
        assertEquals(3, person.age);
    }

    @Test
    void noSetterWithoutSetterRNorForStaticOrFinalFields() {
        assertThrows(NoSuchMethodException.class, () -> Plain.class.getMethod("setName", String.class));
        assertThrows(NoSuchMethodException.class, () -> Person.class.getMethod("setCreated", int.class));
        assertThrows(NoSuchMethodException.class, () -> Person.class.getMethod("setKind", String.class));
    }
}
