/*
 * Empty placeholder class with no members.
 */
package cn.com.dk.lib.mvvm.struct

class BaseWxDataSource
