// Stand-in for RuStore's billing SDK (not served by any registry): the product type that init/BillingState lists.
package ru.rustore.sdk.billingclient.model.product

class Product
