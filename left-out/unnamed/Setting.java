/*
 * Annotation giving a setting a required priority and a category, which is DEFAULT unless given.
 */
package unnamed;

public @interface Setting {
    int priority();

    SettingCategory category() default SettingCategory.DEFAULT;
}
