/*
 * Declares an empty serializable class with no fields or behavior.
 */
package cn.com.dk.m2m;

import java.io.Serializable;

public class DKObject implements Serializable{

}
