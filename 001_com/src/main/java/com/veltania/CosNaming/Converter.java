/*
 * Converts between byte arrays and lowercase hexadecimal text, two digits per byte with the high
 * nibble first, using the one lookup string in both directions.
 */
package com.veltania.CosNaming;

final class Converter
{
    private static final String asciiToHex = "0123456789abcdef";

    
    private Converter()
    {
        // cannot be instantiated
    }

    
    public static String octetsToAscii( byte[] octets, int size )
    {
        String result = new String();

        if ( size > octets.length ) {
            throw new InternalError();
        }

        for ( int count = 0; count < size; count++ ) {
            // The shift carries the sign of negative bytes, so the mask keeps only the nibble;
            // byte -91 (0xa5) yields 'a' and then '5'.
            int i = (octets[count]>>4) & 0xf;
            result += asciiToHex.charAt(i);
            i = octets[count] & 0xf;
            result += asciiToHex.charAt(i);
        }

        return result;
    }


    public static byte[] asciiToOctets( String ascii )
    {
        // ascii string must have even size...
        if ( ascii.length() % 2 != 0 ) {
            return null;
        }

        // Odd lengths and any character outside 0-9 and a-f give null rather than an exception;
        // upper case passes because of the lowercasing below.
        int size = ascii.length() / 2;
        byte[] result = new byte[ size ];

        ascii = ascii.toLowerCase();

        int stringIndex = 0;
        for ( int i = 0; i < size; i++ ) {
            int high = asciiToHex.indexOf( ascii.charAt(stringIndex++) );
            int low  = asciiToHex.indexOf( ascii.charAt(stringIndex++) );
            // checking found character
            if ( (high == -1) || (low == -1) ) {
                return null;
            }
            // For "A5" the high digit is 10 and the low is 5, giving 165, which the cast stores as
            // -91.
            result[ i ] = (byte) ( (high * 16) + low );
        }

        return result;
    }
}
