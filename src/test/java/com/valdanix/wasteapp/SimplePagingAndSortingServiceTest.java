/*
 * Runs the generic service against a real JPA repository for Item, using the Spring Boot data JPA
 * test slice. Each test builds a fresh service over the injected repository. Tests save rows with
 * known names and weights and then check counts, lookups, ordering, paging, specification filters
 * and deletes by the names returned. The two tests share no rows, because the slice rolls back
 * each test's transaction.
 */
package com.valdanix.wasteapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdanix.wastecommon.service.PagingAndSortingService;
import com.valdanix.wastecommon.service.SimplePagingAndSortingService;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;

@DataJpaTest
class SimplePagingAndSortingServiceTest {

    /**
     * This gives the test slice an application configuration rooted in this package, so Item and
     * ItemRepository are found.
     */
    @SpringBootApplication
    static class WasteApplication {
    }

    @Autowired
    private ItemRepository itemRepository;

    private PagingAndSortingService<Item, Long> service;

    /**
     * A new service is built before every test, so the tests share no service state.
     */
    @BeforeEach
    void createService() {
        service = new SimplePagingAndSortingService<>(itemRepository);
    }

    /**
     * Collects names in iteration order, so the list assertions also check ordering.
     */
    private static List<String> names(Iterable<Item> items) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(item.getName()));
        return names;
    }

    @Test
    void crud() {
        Item a = service.save(new Item("a", 3));
        Item b = service.save(new Item("b", 1));
        // Update on an entity without an id inserts it, so c receives a generated id.
        Item c = service.update(new Item("c", 2));
        assertNotNull(c.getId());
        Item changed = new Item("b2", 5);
        // Giving the new instance b's id makes the next update overwrite row b, which leaves three
        // rows.
        changed.setId(b.getId());
        service.update(changed);

        assertEquals(3, service.count());
        assertEquals("b2", service.findOne(b.getId()).getName());
        assertTrue(service.exists(a.getId()));
        // The unsorted findAll is expected to return rows in the order they were inserted.
        assertEquals(List.of("a", "b2", "c"), names(service.findAll()));
        assertEquals(List.of("a", "c"), names(service.findAll(List.of(a.getId(), c.getId()))));
        // No row has id -1, so findOne gives null.
        assertNull(service.findOne(-1L));

        service.delete(a.getId());
        service.delete(c);
        assertFalse(service.exists(a.getId()));
        assertEquals(List.of("b2"), names(service.findAll()));

        // The entities returned by save carry ids, so passing them to delete removes d and e again
        // and leaves only b2.
        service.delete(service.save(List.of(new Item("d", 1), new Item("e", 1))));
        assertEquals(1, service.count());
        service.deleteAll();
        assertEquals(0, service.count());
    }

    @Test
    void pagingAndSpecifications() {
        // Weights are a=3, b=1 and c=2, and the sorted assertions below depend on them.
        Item a = service.save(new Item("a", 3));
        service.save(new Item("b", 1));
        service.save(new Item("c", 2));

        // Ascending weight puts b(1) and c(2) on page 0 of size 2; a(3) falls on page 1, while the
        // total still counts 3.
        Page<Item> page = service.findPage(PageRequest.of(0, 2, Sort.by("weight")));
        assertEquals(List.of("b", "c"), names(page));
        assertEquals(3, page.getTotalElements());
        assertEquals(List.of("a", "c", "b"), names(service.findAll(Sort.by(Sort.Direction.DESC, "weight"))));

        // Weight greater than 1 matches a(3) and c(2) but not b(1).
        Specification<Item> heavy = (root, query, builder) -> builder.greaterThan(root.get("weight"), 1);
        Specification<Item> named = (root, query, builder) -> builder.equal(root.get("name"), "c");
        assertEquals("c", service.findOne(named).getName());
        assertEquals(List.of("a", "c"), names(service.findAll(heavy)));
        // Within the heavy rows, ascending weight puts c(2) alone on the first page of size 1,
        // with 2 rows in total.
        Page<Item> heavyPage = service.findPage(heavy, PageRequest.of(0, 1, Sort.by("weight")));
        assertEquals(List.of("c"), names(heavyPage));
        assertEquals(2, heavyPage.getTotalElements());
        assertEquals(List.of("c", "a"), names(service.findAll(heavy, Sort.by("weight"))));
        assertEquals(2, service.count(heavy));

        // saveAndFlush writes the row at once, so the generated id is set on return.
        assertNotNull(service.saveAndFlush(new Item("d", 4)).getId());
        // After a is removed, sorting by name gives b, c and the flushed d.
        service.deleteInBatch(List.of(a));
        assertEquals(List.of("b", "c", "d"), names(service.findAll(Sort.by("name"))));
        service.deleteAllInBatch();
        assertEquals(0, service.count());
    }
}
