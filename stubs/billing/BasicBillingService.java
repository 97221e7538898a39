package billing;

/** Stand-in for the billing library, which no registry here serves; the app calls none of its members. */
public final class BasicBillingService implements BillingService {
}
