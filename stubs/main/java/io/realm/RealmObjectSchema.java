// Stand-in for Realm Java's io.realm.RealmObjectSchema (Realm has no JVM build): the fields of one
// class in the in-memory schema that migrations edit.
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, Object> fieldTypes = new LinkedHashMap<>();
    private final Map<String, Set<FieldAttribute>> attributes = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attrs) {
        checkNew(fieldName);
        if (attrs != null && Arrays.asList(attrs).contains(FieldAttribute.PRIMARY_KEY)) {
            for (Set<FieldAttribute> a : attributes.values()) {
                if (a.contains(FieldAttribute.PRIMARY_KEY)) throw new IllegalStateException(className + " already has a primary key.");
            }
        }
        // Any class is accepted as a field type here, whereas Realm throws
        // IllegalArgumentException for types it cannot store.
        fieldTypes.put(fieldName, fieldType);
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        if (attrs != null) set.addAll(Arrays.asList(attrs));
        attributes.put(fieldName, set);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        fieldTypes.put(fieldName, objectSchema);
        attributes.put(fieldName, EnumSet.noneOf(FieldAttribute.class));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        fieldTypes.put(fieldName, Arrays.asList(objectSchema));
        attributes.put(fieldName, EnumSet.noneOf(FieldAttribute.class));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (!hasField(fieldName)) throw new IllegalStateException(fieldName + " does not exist.");
        fieldTypes.remove(fieldName);
        attributes.remove(fieldName);
        return this;
    }

    public boolean hasField(String fieldName) {
        return fieldTypes.containsKey(fieldName);
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(fieldTypes.keySet());
    }

    public boolean isRequired(String fieldName) {
        // A field that does not exist gives false here, whereas Realm throws
        // IllegalArgumentException.
        return attributes.containsKey(fieldName) && attributes.get(fieldName).contains(FieldAttribute.REQUIRED);
    }

    public boolean isPrimaryKey(String fieldName) {
        return attributes.containsKey(fieldName) && attributes.get(fieldName).contains(FieldAttribute.PRIMARY_KEY);
    }

    private void checkNew(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) throw new IllegalArgumentException("Field name can not be null or empty");
        if (hasField(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
    }
}
