/*
 * Declares an empty public class with no fields or methods.
 */
package cn.com.ralbevo;

public class DataBindingTriggerClass {

}
