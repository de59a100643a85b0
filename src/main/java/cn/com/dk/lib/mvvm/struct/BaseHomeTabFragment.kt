/*
 * Abstract subclass of BaseWXFragment that adds no members of its own.
 */
package cn.com.dk.lib.mvvm.struct

abstract class BaseHomeTabFragment : BaseWXFragment()
