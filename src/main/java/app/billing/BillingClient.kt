package app.billing

/**
 * What the component hands to BillingManagerImpl and the contact sync along with the context.
 * Nothing is called on it.
 */
interface BillingClient
