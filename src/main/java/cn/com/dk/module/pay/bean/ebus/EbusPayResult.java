/*
 * Declares an empty class with no fields, methods or state.
 */
package cn.com.dk.module.pay.bean.ebus;

public class EbusPayResult
{
}
