package bean;

/** Base of a response's bean (DualListener). */
public class ResponseBean {
}
