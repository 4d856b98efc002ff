/*
 * Runs aapt to dump the resources of target/app.ap_ and asserts that every constant in each nested
 * R class except styleable appears there with the same id and name.
 */
package com.alnotor.CrazyArrow;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        var aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        var dump = new String(aapt.getInputStream().readAllBytes());
        for (var type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (var f : type.getFields()) {
                var name = type.getSimpleName() + "/" + f.getName();
                // Style field names use underscores where the dump uses dots, so a field Theme_App
                // is looked up as style/Theme.App.
                if (type == R.style.class) name = name.replace('_', '.');
                // The trailing colon stops a name from also matching a longer name that starts
                // with it.
                var line = String.format("0x%08x %s:%s:", f.getInt(null), R.class.getPackageName(), name);
                assertTrue(line, dump.contains(line));
            }
        }
    }
}
