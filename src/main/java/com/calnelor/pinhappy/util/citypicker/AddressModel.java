/*
 * Serializable reply holder with a Msg text, an AddressDtailsEntity Result, an int Status and a
 * ServerTime text.
 */
package com.calnelor.pinhappy.util.citypicker;

import java.io.Serializable;

public class AddressModel implements Serializable {

    public String Msg;
    public AddressDtailsEntity Result;
    public int Status;
    public String ServerTime;


}
