/*
 * Two Robolectric tests over the app's compiled resources. The first walks every nested class of R
 * by reflection. It checks that each field's id maps to a name and type and back again, and that
 * the value loads as its kind. The second checks the 26 country-group arrays for format and order.
 */
package com.galvafen.xgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * JUnit creates a new instance for each test method, so each test reads resources from its own
     * application.
     */
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyNameInRResolvesToAWorkingResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getFields()) {
                // R fields are static, so the receiver is null.
                int id = field.getInt(null);
                String where = typeName + "/" + field.getName();
                String name = resources.getResourceEntryName(id);
                assertEquals(where, typeName, resources.getResourceTypeName(id));
                // Dots in resource names become underscores in R field names, for example a style
                // named Theme.App appears as Theme_App.
                assertEquals(where, field.getName(), name.replace('.', '_'));
                assertEquals(where, id, resources.getIdentifier(name, typeName, "com.galvafen.xgame"));
                switch (typeName) {
                    case "string": assertFalse(where, resources.getString(id).isEmpty()); break;
                    case "array": assertNotNull(where, resources.getStringArray(id)); break;
                    case "drawable": case "mipmap": assertNotNull(where, resources.getDrawable(id, null)); break;
                    // This only checks that applying the style to a fresh theme raises no
                    // exception.
                    case "style": resources.newTheme().applyStyle(id, true); break;
                }
            }
        }
    }

    @Test
    public void countryListsHoldSortedNamesAndCodesUnderTheirLetter() {
        // A missing group makes getIdentifier return 0, and getStringArray(0) then throws, so all
        // of a to z must exist.
        for (char letter = 'a'; letter <= 'z'; letter++) {
            String[] countries = resources.getStringArray(
                    resources.getIdentifier("smssdk_country_group_" + letter, "array", "com.galvafen.xgame"));
            for (int i = 0; i < countries.length; i++) {
                // An entry such as "Albania,355" splits into two parts. The code part must be
                // digits only, and the name's first letter, lowercased, must equal the group
                // letter.
                String[] nameAndCode = countries[i].split(",");
                assertTrue(countries[i], nameAndCode.length == 2 && nameAndCode[1].matches("[0-9]+")
                        && Character.toLowerCase(nameAndCode[0].charAt(0)) == letter);
                // The order must be strictly ascending by case-sensitive String.compareTo, so a
                // duplicate entry fails.
                assertTrue(countries[i], i == 0 || countries[i - 1].compareTo(countries[i]) < 0);
            }
        }
    }
}
