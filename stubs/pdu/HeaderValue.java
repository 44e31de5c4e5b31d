// Stand-in for a value of an MMS PDU's header (an encoded string).
package pdu;

public class HeaderValue {
}
