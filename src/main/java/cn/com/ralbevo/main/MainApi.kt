/*
 * Singleton object in the main package that declares no members.
 */
package cn.com.ralbevo.main

object MainApi {


}
