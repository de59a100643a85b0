/*
 * Wraps Java reflection for loading classes, finding methods and fields, and reading or writing
 * field values. An instance runs its block during construction with itself as receiver, so the
 * block can use the member extensions. Any Exception the block throws is kept rather than
 * rethrown, and it only reaches the caller through a later call to error. findField walks the
 * superclass chain through findFieldRecursiveImpl. The typed getters and setFieldValue choose a
 * primitive accessor by Kotlin type and fall back to get or set.
 */
package cn.com.dk.lib.mvvm.utils

import java.lang.reflect.Field
import java.lang.reflect.Method

class ToolReflect(block: ToolReflect.() -> Unit) {
    /**
     * Holds the exception that stopped the block, or null if the block completed.
     */
    private var exception: Exception? = null

    init {
        try {
            // Runs before the caller can reach error, so the outcome is fixed by then; Errors are
            // not Exceptions and still propagate.
            block()
        } catch (e: Exception) {
            exception = e
        }
    }

    /**
     * Calls the handler with the stored exception as receiver, and only when the block failed.
     */
    fun error(error: (Exception.() -> Unit)) {
        if (exception != null) {
            error(exception!!)
        }
    }

    /**
     * 设置值
     * */
    fun Field.setValue(instance: Any? = null, value: Any) {
        // Makes non-public fields writable before the companion setter picks a typed setter from
        // the value; leave instance null for static fields.
        this.isAccessible = true
        setFieldValue(this, instance, value)
    }

    /**
     * 调用方法
     * */
    fun Method.call(instance: Any?, vararg args: Any?) {
        this.isAccessible = true
        // The method's return value is discarded, and a failure thrown by the target surfaces from
        // invoke, where the constructor captures it if this runs inside the block.
        this.invoke(instance, *args)
    }

    /**
     * 通过方法名找类方法
     * */
    fun Class<*>.findMethodByName(
        name: String,
        paramsCount: Int = -1,
        containParent: Boolean = false
    ): Method? {
        // methods lists public members including inherited ones, and declaredMethods lists every
        // visibility of this class only. find returns the first matching name in that array's
        // order, so that order decides the pick among overloads with equal parameter counts.
        return (if (containParent) this.methods else this.declaredMethods).find {
            if (it.name == name) {
                val types = it.parameterTypes
                // A negative count, such as the default -1, accepts any number of parameters; with
                // 2, only methods taking exactly two parameters match.
                if (paramsCount >= 0) {
                    return@find types.size == paramsCount
                }
                return@find true
            }
            return@find false
        }
    }

    /**
     * 通过字段名找field
     * */
    fun Class<*>.findFieldByName(fieldName: String): Field? {
        // Unlike findField, this leaves the field inaccessible and throws NoSuchFieldException
        // when the name is absent instead of returning null.
        return findFieldRecursiveImpl(this, fieldName)
    }

    /**
     * 获取class
     * */
    fun cls(clsName: String, classLoader: ClassLoader? = null): Class<*> {
        // Without a loader, the loader of ToolReflect is used. The NullPointerException is reached
        // only when no loader is available, while an unknown name fails inside loadClass.
        return (classLoader ?: javaClass.classLoader)?.loadClass(clsName)
            ?: throw NullPointerException("load class $clsName Not Found!")
    }


    companion object {

        /**
         * 通过方法名找类方法
         * */
        fun findMethodByName(
            clazz: Class<*>,
            name: String,
            paramsCount: Int = -1,
            containParent: Boolean = false
        ): Method? {
            return (if (containParent) clazz.methods else clazz.declaredMethods).find {
                if (it.name == name) {
                    val types = it.parameterTypes
                    if (paramsCount >= 0) {
                        return@find types.size == paramsCount
                    }
                    return@find true
                }
                return@find false
            }
        }

        /**
         * 加载类
         */
        fun findClass(className: String, classLoader: ClassLoader?): Class<*>? {
            // Defaults to the system class loader; despite the nullable return type, an unknown
            // name makes loadClass throw.
            return (classLoader ?: ClassLoader.getSystemClassLoader()).loadClass(className)
        }

        /**
         * 获取field
         */
        fun findField(clazz: Class<*>, fieldName: String): Field? {
            // A field missing from the whole hierarchy becomes null here, and a found field is
            // made accessible for the typed getters and setFieldValue.
            return try {
                findFieldRecursiveImpl(clazz, fieldName)?.apply {
                    isAccessible = true
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * 递归上级反射找field
         */
        private fun findFieldRecursiveImpl(cls: Class<*>?, fieldName: String): Field? {
            return cls?.let {
                try {
                    it.getDeclaredField(fieldName)
                } catch (e: NoSuchFieldException) {
                    // 逐级向父类查找，直到 Object 为止，找不到则抛出原异常
                    var superCls: Class<*>? = it.superclass
                    // Any::class.java is java.lang.Object, so the walk stops just below it; for C
                    // extends B extends A, the order searched is C, B, A.
                    while (superCls != null && superCls != Any::class.java) {
                        try {
                            return superCls.getDeclaredField(fieldName)
                        } catch (e1: NoSuchFieldException) {
                        }
                        superCls = superCls.superclass
                    }
                    // Rethrows the exception from the starting class; null comes back only when
                    // cls itself is null.
                    throw e
                }
            }
        }

        /**
         * 获取类的field
         * val result:T?
         * */
        inline fun <reified T> getObjectField(instance: Any, fieldName: String): T? {
            val field = findField(instance.javaClass, fieldName) ?: return null
            // T is reified, so getObjectField<Int> uses getInt, which also reads byte, short and
            // char fields by widening; any other T goes through get with an unchecked cast.
            return when (T::class) {
                Boolean::class -> field.getBoolean(instance) as T
                Float::class -> field.getFloat(instance) as T
                Double::class -> field.getDouble(instance) as T
                Short::class -> field.getShort(instance) as T
                Int::class -> field.getInt(instance) as T
                Long::class -> field.getLong(instance) as T
                Char::class -> field.getChar(instance) as T
                Byte::class -> field.getByte(instance) as T
                else -> field.get(instance) as T
            }
        }

        /**
         * 获取类的field
         * */
        inline fun <reified T> getFieldValue(clazz: Class<*>, instance: Any?, fieldName: String): T? {
            val field = findField(clazz, fieldName) ?: return null
            return when (T::class) {
                Boolean::class -> field.getBoolean(instance) as T
                Float::class -> field.getFloat(instance) as T
                Double::class -> field.getDouble(instance) as T
                Short::class -> field.getShort(instance) as T
                Int::class -> field.getInt(instance) as T
                Long::class -> field.getLong(instance) as T
                Char::class -> field.getChar(instance) as T
                Byte::class -> field.getByte(instance) as T
                else -> field.get(instance) as T
            }
        }

        /**
         * 获取field value
         * */
        inline fun <reified T> getFieldValue(_field: Field?, instance: Any?): T? {
            _field?:return null
            // Forces access because a Field passed in directly may not have come through
            // findField.
            _field.isAccessible = true
            return when (T::class) {
                Boolean::class -> _field.getBoolean(instance) as T
                Float::class -> _field.getFloat(instance) as T
                Double::class -> _field.getDouble(instance) as T
                Short::class -> _field.getShort(instance) as T
                Int::class -> _field.getInt(instance) as T
                Long::class -> _field.getLong(instance) as T
                Char::class -> _field.getChar(instance) as T
                Byte::class -> _field.getByte(instance) as T
                else -> _field.get(instance) as T
            }
        }

        /**
         * 设置objField
         * */
        fun setStaticObjectField(clazz: Class<*>, fieldName: String, value: Any?) {
            // When the field is not found, findField gives null and setFieldValue returns without
            // writing.
            val field = findField(clazz, fieldName)
            setFieldValue(field, null, value)
        }

        /**
         * 设置objField
         * */
        fun setObjectField(instance: Any, fieldName: String, value: Any?) {
            val field = findField(instance.javaClass, fieldName)
            setFieldValue(field, instance, value)
        }

        /**
         * 设置field value
         * */
        private fun setFieldValue(field: Field?, instance: Any? = null, value: Any?) {
            field ?: return
            // Boxed primitives go to the matching typed setter, so an Int value is written via
            // setInt. A null value skips let and reaches set, which stores null.
            value?.let {
                when (value) {
                    is Boolean -> field.setBoolean(instance, value)
                    is Float -> field.setFloat(instance, value)
                    is Double -> field.setDouble(instance, value)
                    is Short -> field.setShort(instance, value)
                    is Int -> field.setInt(instance, value)
                    is Long -> field.setLong(instance, value)
                    is Char -> field.setChar(instance, value)
                    is Byte -> field.setByte(instance, value)
                    else -> field.set(instance, value)
                }
            } ?: field.set(instance, value)
        }


        /**
         * 获取静态objField
         * */
        inline fun <reified T> getStaticObjectField(clazz: Class<*>, fieldName: String): T? {
            val field = findField(clazz, fieldName) ?: return null
            // Passes null as the instance, so only static fields can be read.
            return when (T::class) {
                Boolean::class -> field.getBoolean(null) as T
                Float::class -> field.getFloat(null) as T
                Double::class -> field.getDouble(null) as T
                Short::class -> field.getShort(null) as T
                Int::class -> field.getInt(null) as T
                Long::class -> field.getLong(null) as T
                Char::class -> field.getChar(null) as T
                Byte::class -> field.getByte(null) as T
                else -> field.get(null) as T
            }
        }
    }
}
