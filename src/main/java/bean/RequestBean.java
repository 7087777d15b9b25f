package bean;

/** Base of a request's bean (DualListener). */
public class RequestBean {
}
